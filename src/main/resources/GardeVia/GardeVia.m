function Y = GardeVia(X)
% GardeVia  Autoscales X: centres each column on its mean and divides it by its
% standard deviation. Text, as from a standalone program's command line, is read
% as a matrix first; called with no output, the result is shown.
if ischar(X)
    X = str2num(X);
end
Y = bsxfun(@rdivide, bsxfun(@minus, X, mean(X)), std(X));
if nargout == 0
    disp(Y);
end
